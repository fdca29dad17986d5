// Stand-in for classes R8 merged into one: the keyboard controller (a(): hide; the TV host shows no soft
// keyboard) and LocalLayoutDirection (l).
package u0;

public class d0_2 implements F0_2 {
    public static final I.S0_2 l = new I.S0_2(O0.k_2.Ltr);

    public void a() {
    }

    @Override
    public void hide() {
        a();
    }

}
