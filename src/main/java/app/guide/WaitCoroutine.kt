package app.guide

import kotlinx.coroutines.flow.first

// Suspends until the flag flow emits a value accepted by the predicate.
internal suspend fun waitForFlag(): Any? = KnownClasses.flagReader.first(
    BooleanFlowLambda(2, null),
)
