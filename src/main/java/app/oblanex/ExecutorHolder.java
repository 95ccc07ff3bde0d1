/*
 * Exposes one static SwitchingFactory, shared by every caller of this class.
 */
package app.oblanex;

import util.SwitchingFactory;

public final class ExecutorHolder {
    public static final SwitchingFactory EXECUTOR = new SwitchingFactory(1);
}
