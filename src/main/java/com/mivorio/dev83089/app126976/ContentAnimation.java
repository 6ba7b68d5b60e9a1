package com.mivorio.dev83089.app126976;

/**
 * How content and ads are brought into view; the screens ask for none.
 */
public enum ContentAnimation {
    /**
     * This is the only constant, so every caller passes NONE.
     */
    NONE
}
