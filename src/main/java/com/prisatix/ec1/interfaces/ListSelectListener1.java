package com.prisatix.ec1.interfaces;

import android.content.DialogInterface;

public interface ListSelectListener1 {
    /**
     * value is the picked item's text and which its position in the list.
     */
    void action(DialogInterface dialog, String value, int which);
}
