/*
 * The result types of the licence calls: the bases that this package's result classes extend, and
 * the outcomes that carry no data.
 */
package app.license

/** A licence check: CheckPassed, CheckUnchanged, OfflineState or LockedState. */
abstract class LicenseCheckResult

/** The server confirmed the licence. */
object CheckPassed : LicenseCheckResult()

/** The server answered without a verdict; nothing stored changes. */
object CheckUnchanged : LicenseCheckResult()

/** The server could not be reached and the stored expiry has not passed. */
object OfflineState : LicenseCheckResult()

/** Asking for a sign-in code or redeeming a promo: PromoOk or PromoError. */
abstract class PromoResult

/** Starting the DVR upgrade: OkPriceInfo, ErrorMessage, NotAvailableState or NoUpgrade. */
abstract class UpgradeResult

/** Nothing to buy: DVR is on already, or access is not unlocked. */
object NoUpgrade : UpgradeResult()

/** Starting a phone unlock: OkToken or ErrorReply. */
abstract class TvUnlockResult

/** Polling a phone unlock: Approved, LicenseError, PendingUnlock, Waiting, DevicesInUse or Expired. */
abstract class LicenseResult

/** Not approved yet (or the server could not be reached): poll again. */
object PendingUnlock : LicenseResult()

/** The phone has the code but has not approved yet: poll again. */
object Waiting : LicenseResult()

/** Approved, but the email's devices are all in use: poll again until one is removed. */
object DevicesInUse : LicenseResult()

/** The phone-unlock code ran out: offer a new one. */
object Expired : LicenseResult()

/** Verifying a sign-in code: OtpSuccess or ErrorState. */
abstract class OtpResult

object OtpSuccess : OtpResult()

/** One poll of ConnectionWaiter: PollDone ends the wait, PollReset restarts the back-off, PollFailed doubles it. */
abstract class PollResult

object PollDone : PollResult()

object PollReset : PollResult()

object PollFailed : PollResult()
