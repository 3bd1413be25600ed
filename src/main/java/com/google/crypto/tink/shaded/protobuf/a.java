package com.google.crypto.tink.shaded.protobuf;

/**
 * A message of the protobuf runtime shaded into Tink (MessageLite), under the name the code uses
 * for the message a message-info record describes.
 */
public interface a extends MessageLite {
}
