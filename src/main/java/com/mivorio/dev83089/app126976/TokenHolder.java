/*
 * Holds one shared token, created once when this class is initialized.
 */
package com.mivorio.dev83089.app126976;

final class TokenHolder {
    public static final ConstructorToken token = new ConstructorToken((byte) 0);
}
