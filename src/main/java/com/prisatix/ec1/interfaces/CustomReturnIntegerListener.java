/*
 * Callback that receives a single String message and returns nothing.
 */
package com.prisatix.ec1.interfaces;

public interface CustomReturnIntegerListener {
    void actionReturnInt(String message);
}
