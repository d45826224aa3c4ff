/*
 * Checked exception for failed message parsing. The static factories build a fresh instance on
 * each call with a fixed message. The two constructors either take a message or copy another
 * IOException's message and keep it as the cause.
 */
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

/**
 * IOException raised when a protocol message cannot be parsed. Each factory method returns a new
 * instance with a fixed message, so callers can throw the result directly.
 */
public class InvalidProtocolBufferException
extends IOException {
    public static final int j = 0;

    /**
     * Copies the wrapped exception's message and keeps that exception as the cause.
     */
    public InvalidProtocolBufferException(IOException cause) {
        // A null cause throws NullPointerException here, because getMessage is called on it before
        // super runs.
        super(cause.getMessage(), cause);
    }

    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    public static InvalidProtocolBufferException invalidUtf8() {
        return new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
    }

    public static InvalidProtocolBufferException negativeSize() {
        return new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static InvalidProtocolBufferException parseFailure() {
        return new InvalidProtocolBufferException("Failed to parse the message.");
    }

    public static InvalidProtocolBufferException truncatedMessage() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}
