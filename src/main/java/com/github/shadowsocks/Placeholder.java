/*
 * Declares an empty final class with no members and no behavior.
 */
package com.github.shadowsocks;

public final class Placeholder {}
