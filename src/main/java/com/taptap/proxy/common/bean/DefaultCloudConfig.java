package com.taptap.proxy.common.bean;

/**
 * The default cloud configuration: none is bundled, so it holds nothing.
 */
public class DefaultCloudConfig {
}
