/*
 * An empty class with no fields or methods; only its type exists.
 */
package com.bean;

public class OverlayOptions {
}
