/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.bribeza.chat.data.response;

public class shrill  {
}
