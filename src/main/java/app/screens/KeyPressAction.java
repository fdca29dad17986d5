/*
 * Click action for one key of an on-screen keyboard. An instance is built per key with that key's
 * char and the three shared callbacks, and it changes no state of its own.
 */
package app.screens;

public final class KeyPressAction implements b4.Function0 {
    public final char $key;
    public final b4.a_2 $onBackspace;
    public final b4.a_2 $onCheck;
    public final b4.c_2 $onCharKey;

    public KeyPressAction(char key, b4.a_2 onBackspace, b4.a_2 onCheck, b4.c_2 onCharKey) {
        this.$key = key;
        this.$onBackspace = onBackspace;
        this.$onCheck = onCheck;
        this.$onCharKey = onCharKey;
    }

    // The check mark and erase keys run their actions; any other key is passed on as a character.
    @Override
    public final Object a() {
        char ch;
        b4.c_2 function1;
        // Only the two escape chars in the cases are special, so changing a key's symbol moves it
        // into the character path.
        switch (ch = this.$key) {
            case '\u2713': {
                this.$onCheck.a();
                break;
            }
            case '\u232b': {
                this.$onBackspace.a();
                break;
            }
            default: {
                function1 = this.$onCharKey;
                // The char is boxed because $onCharKey.b takes an Object.
                Object value = Character.valueOf(ch);
                function1.b(value);
            }
        }
        // All three paths return N3.p_2.a.
        return N3.p_2.a;
    }
}
