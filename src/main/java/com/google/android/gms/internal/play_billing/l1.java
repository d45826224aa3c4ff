package com.google.android.gms.internal.play_billing;

import java.io.IOException;

/**
 * IOException raised when a protocol message cannot be parsed. Each factory method returns a new
 * instance with a fixed message, so callers can throw the result directly.
 */
public class l1
extends IOException {
    public static final int j = 0;

    /**
     * Copies the wrapped exception's message and keeps that exception as the cause.
     */
    public l1(IOException cause) {
        super(cause.getMessage(), cause);
    }

    public l1(String message) {
        super(message);
    }

    public static l1 a() {
        return new l1("Protocol message had invalid UTF-8.");
    }

    public static l1 b() {
        return new l1("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static l1 c() {
        return new l1("Failed to parse the message.");
    }

    public static l1 d() {
        return new l1("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}
