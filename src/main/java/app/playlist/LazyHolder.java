/*
 * Two static fields set once, at class initialisation, from O3.I_2.F over ServiceFactory 20 and
 * 21.
 */
package app.playlist;

import app.tasks.ServiceFactory;

public abstract class LazyHolder {
    public static final N3.m_2 lazyFirst = O3.I_2.F(new ServiceFactory(20));
    public static final N3.m_2 lazySecond = O3.I_2.F(new ServiceFactory(21));
}
