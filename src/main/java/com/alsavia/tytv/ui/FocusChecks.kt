/*
 * CommonKt's focus check under the names the Kotlin files import: runsSuccessfully(requester) and
 * requester.runsSuccessfully().
 */
@file:JvmName("FocusChecks")

package com.alsavia.tytv.ui

import Z.o_2

fun runsSuccessfully(requester: o_2): Boolean = CommonKt.runsSuccessfully(requester)

@JvmName("runsSuccessfullyOn")
fun o_2.runsSuccessfully(): Boolean = CommonKt.runsSuccessfully(this)
