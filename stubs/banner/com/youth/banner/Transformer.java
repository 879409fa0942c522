package com.youth.banner;

/**
 * Stand-in for the banner library, which is not served: how pages change. Default is the
 * pager's own slide.
 */
public enum Transformer {
    Default
}
