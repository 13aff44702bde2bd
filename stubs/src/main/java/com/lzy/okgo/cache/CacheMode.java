// Stand-in for OkGo 2.x com.lzy.okgo.cache.CacheMode (OkGo is not served): how an asynchronous
// request uses the last good answer kept under its cache key.
package com.lzy.okgo.cache;

/**
 * Only two of OkGo's cache modes are here; OkGo's own enum also has DEFAULT, IF_NONE_CACHE_REQUEST
 * and FIRST_CACHE_THEN_REQUEST.
 */
public enum CacheMode {
    /** Never keeps nor reads a cached answer. */
    NO_CACHE,
    /** Keeps each good answer; when the request fails, hands the kept one to onCacheSuccess. */
    REQUEST_FAILED_READ_CACHE
}
