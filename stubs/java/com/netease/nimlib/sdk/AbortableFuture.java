// Stand-in for the Netease IM SDK (nimlib): a pending SDK call that can be abandoned; after abort()
// its callback is not called.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
