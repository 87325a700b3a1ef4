/*
 * Callback run with one boolean when an action is done.
 */
package com.prisatix.ec1.interfaces;

public interface CustomActionListener {
    void action(boolean b);
}
