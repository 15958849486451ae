/*
 * Collects a user id and builds a UserComponentImpl bound to the root graph. userId(...) must be
 * called before build(), and one builder can build several components for the same id.
 */
package app.di;

import java.util.Objects;

import com.zenvitec.booster.internal.feature.user.di.UserComponent;

import dagger.internal.Preconditions;

public final class UserComponentBuilder implements UserComponent.Builder {
    public final BuzzBoosterComponentImpl component;
    public String userId;

    public UserComponentBuilder(BuzzBoosterComponentImpl buzzBoosterComponentImpl) {
        this.component = buzzBoosterComponentImpl;
    }

    @Override // com.zenvitec.booster.internal.feature.user.di.UserComponent.Builder
    public UserComponent build() {
        // Throws IllegalStateException when userId was never set; userId(null) already fails
        // earlier with NullPointerException.
        Preconditions.checkBuilderRequirement(this.userId, String.class);
        return new UserComponentImpl(this.component, this.userId);
    }

    @Override // com.zenvitec.booster.internal.feature.user.di.UserComponent.Builder
    public UserComponent.Builder userId(String str) {
        this.userId = Objects.requireNonNull(str);
        return this;
    }
}
