/*
 * Plain holder for a sentence's text, a second text and its IPA.
 */
package com.prisatix.ec1.modals;

public class Sentence {
    public String sentenceContent;
    public String sentenceContent2;
    public String sentenceIPA;
}
