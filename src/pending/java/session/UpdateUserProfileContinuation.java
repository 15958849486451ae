/*
 * Resumes AuthManager.updateUserProfileAndSession after a suspension: the outer continuation goes
 * to the base class, the receiver is fixed at construction, and each resume re-enters that same
 * method with this object.
 */
package session;

import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;

import kotlin.coroutines.Continuation;

import coroutines.IntercepteContinuation;

/**
 * Continuation for AuthManager.updateUserProfileAndSession.
 * state tracks suspension point; authManager is the receiver of the call.
 */
public final class UpdateUserProfileContinuation extends IntercepteContinuation {
    public int state;
    public Object result;
    public AuthManager savedAuthManager;
    public UserProfileInternal.Builder savedBuilder;
    public UserProfileInternal savedProfile;
    public final AuthManager authManager;

    public UpdateUserProfileContinuation(AuthManager authManager, Continuation continuation) {
        super(continuation);
        this.authManager = authManager;
    }

    /**
     * Stores the resumed value, ORs the sign bit into state while keeping its lower bits, then
     * passes null and this to the method.
     */
    @Override // coroutines.IntercepteContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.authManager.updateUserProfileAndSession(null, this);
    }
}
