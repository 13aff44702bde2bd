/*
 * Checked exception for a failed decryption that carries only a message.
 */
package com.lzy.okserver.exception;

/**
 * A protected file could not be decrypted.
 */
public class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
