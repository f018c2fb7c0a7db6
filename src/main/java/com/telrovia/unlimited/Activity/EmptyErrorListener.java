package com.telrovia.unlimited.Activity;

/**
 * Errors from this request are dropped without logging.
 */
final class EmptyErrorListener implements com.a.a.t {
    EmptyErrorListener(SpinTradeOptActivity activity) {
    }

    @Override
    public final void a() {
    }
}
