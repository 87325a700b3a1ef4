package com.prisatix.ec1.interfaces;

public interface CustomReturnTwoStringsListener {
    /**
     * content is the text the dialog opened with, typedText the text typed.
     */
    void action(String content, String typedText);
}
