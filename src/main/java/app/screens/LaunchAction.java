/*
 * Zero-argument callback keyed by id. Id 0 returns B_2.v applied to the scope. Id 1 passes a new
 * SyncTask to B_2.x on the scope, and any other id passes a new IdleWarmUpJob the same way. Those
 * branches return Unit.
 */
package app.screens;

import l4.B_2;
import l4.CoroutineScope;
import N3.Unit;
import b4.Function0;

public final class LaunchAction implements Function0 {
    public final int $id;
    public final l4.z_2 $scope;

    /**
     * The scope comes first and the id second, unlike CategoryClickAction.
     */
    public LaunchAction(l4.z_2 scope, int id) {
        this.$id = id;
        this.$scope = scope;
    }

    @Override
    public final Object invoke() {
        return switch (this.$id) {
            case 0 -> {
                Object obj = B_2.v(this.$scope);
                yield obj;
            }
            case 1 -> {
                B_2.x(this.$scope, null, null, new SyncTask(2, null), 3);
                yield Unit.INSTANCE;
            }
            default -> {
                B_2.x(this.$scope, null, null, new IdleWarmUpJob(2, null), 3);
                yield Unit.INSTANCE;
            }
        };
    }
}
