/*
 * Chains the steps of a messaging registration on Play services tasks. Kind 0 takes a finished
 * task holding a pair of strings and sends a register request through the cloud messaging client.
 * Any other kind takes a finished token result and asks the id source for a further token. Both
 * steps run their follow-up on the stored executor. A failed input task becomes a failed task
 * carrying its extracted exception, so errors pass down the chain instead of being thrown.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.cloudmessaging.CloudMessagingClient;
import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutorService;

public final class RegistrationContinuation implements Continuation {
	public final byte kind;
	public final ExecutorService executor;
	public final MessagingRegistrar registrar;
	public RegistrationContinuation(MessagingRegistrar registrar, ExecutorService s, byte b) {
		this.kind = b;
		this.registrar = registrar;
		this.executor = s;
	}

	@Override
	public final Object then(Task task) {
		byte kind = this.kind;
		ExecutorService executor = this.executor;
		MessagingRegistrar registrar = this.registrar;
		Task next;
		switch (kind) {
			case 0:
				Task failed;
				if (!task.isSuccessful()) {
					failed = Tasks.forException(MessagingRegistrar.exceptionOf(task));
					next = failed;
				} else {
					String first = (String) ((Pair) task.getResult()).first;
					String second = (String) ((Pair) task.getResult()).second;
					AppHandle app = (AppHandle) registrar.app;
					// ensureActive() is called before each read of the app options.
					app.ensureActive();
					String primaryId = ((AppOptions) app.options).primaryId;
					app.ensureActive();
					String secondaryId = ((AppOptions) app.options).secondaryId;
					String identity = AppIdentity.idFor(app);
					String clientVersion = "fcm-26.0.2";
					// Argument order matters: the pair's first and second strings go fourth and
					// fifth, after the identity and the two option ids.
					RegisterRequest request = new RegisterRequest(identity, secondaryId, primaryId, first, second, clientVersion);
					next = ((CloudMessagingClient) registrar.messagingClient).register(request).continueWith(executor, (Continuation) new TokenContinuation(first));
				}
				return next;
			default:
				Task followUp;
				if (!task.isSuccessful()) {
					followUp = Tasks.forException(MessagingRegistrar.exceptionOf(task));
				} else {
					TokenResult tokenResult = (TokenResult) task.getResult();
					String tokenValue = tokenResult.value;
					// The token value from the previous step is handed to the next continuation
					// together with the registrar.
					followUp = ((IdProvider) registrar.idSource).requestToken().continueWithTask(executor, (Continuation) new TokenContinuation(registrar, tokenValue));
				}
				return followUp;
		}
	}
}
