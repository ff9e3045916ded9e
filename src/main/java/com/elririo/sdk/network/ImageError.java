package com.elririo.sdk.network;

/**
 * An image that could not be loaded or decoded.
 */
public class ImageError extends Exception {
    public ImageError(String message) {
        super(message);
    }
}
