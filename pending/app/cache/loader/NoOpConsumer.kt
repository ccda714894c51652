/*
 * Accepts a ServiceResult and does nothing with it, for callers that require such a consumer.
 */
package app.cache.loader

import app.service.request.base.result.core.ServiceResult
import o000oo0.oO0O00o.oO0O00o.o0Oo00o0.oo0o0oO

object NoOpConsumer : oo0o0oO<ServiceResult> {
    override fun accept(t: ServiceResult) {
        // The result is ignored.
    }
}
