/*
 * Instances can be created only inside this package, through the byte-taking constructor.
 */
package com.mivorio.dev83089.app126976;

public final class ConstructorToken {
    private ConstructorToken() {
    }

    ConstructorToken(byte b) {
        this();
    }
}
