package com.bribeza.networklibrary.http.librequest;

/**
 * The JSON body of a POST request. Subclasses add their fields; an instance of this class itself
 * sends an empty object.
 */
public class BaseRequest {
}
