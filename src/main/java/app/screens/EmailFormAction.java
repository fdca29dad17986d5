/*
 * Click action for an email step. It reads the entered email, and if LicenseManager.normalizeEmail
 * accepts it, moves the step state to AuthMethod.Otp and clears the code field and the error and
 * pending states. A rejected address only sets the error text and leaves the step unchanged. All
 * five states are shared with whatever builds this action.
 */
package app.screens;

import app.license.LicenseManager;

public final class EmailFormAction implements b4.a_2 {
    public final int caseIndex;
    public final I.Z_2 $emailField$delegate;
    public final I.Z_2 $step$delegate;
    public final I.Z_2 $otpField$delegate;
    public final I.Z_2 $errorState$delegate;
    public final I.Z_2 $pendingState$delegate;

    public EmailFormAction(I.Z_2 f_2Var, I.Z_2 f_22, I.Z_2 f_23, I.Z_2 f_24, I.Z_2 f_25, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$emailField$delegate = f_2Var;
        this.$step$delegate = f_22;
        this.$otpField$delegate = f_23;
        this.$errorState$delegate = f_24;
        this.$pendingState$delegate = f_25;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                String str = (String) this.$emailField$delegate.getValue();
                LicenseManager licenseManager = LicenseManager.INSTANCE;
                // A null from normalizeEmail counts as invalid, and any non-null result advances.
                // The code field is reset to an empty string so a code typed earlier does not
                // carry into the new step.
                if (LicenseManager.normalizeEmail(str) != null) {
                    this.$step$delegate.setValue(AuthMethod.Otp);
                    this.$otpField$delegate.setValue("");
                    this.$errorState$delegate.setValue(null);
                    this.$pendingState$delegate.setValue(null);
                } else {
                    this.$errorState$delegate.setValue("Enter a valid email address.");
                }
                return N3.p_2.a;
            default:
                // Same checks and state updates as case 0.
                String str2 = (String) this.$emailField$delegate.getValue();
                LicenseManager licenseManager2 = LicenseManager.INSTANCE;
                if (LicenseManager.normalizeEmail(str2) != null) {
                    this.$step$delegate.setValue(AuthMethod.Otp);
                    this.$otpField$delegate.setValue("");
                    this.$errorState$delegate.setValue(null);
                    this.$pendingState$delegate.setValue(null);
                } else {
                    this.$errorState$delegate.setValue("Enter a valid email address.");
                }
                return N3.p_2.a;
        }
    }
}
