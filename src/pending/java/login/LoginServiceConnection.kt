/*
 * On connect, prepares the remote service proxy, stores the binding in the shared companion field,
 * then calls ConnectionHelper.afterConnect. A RemoteException from prepare is ignored, so the
 * binding is still stored. Disconnection does nothing, so client keeps the last binding.
 */
package login

import android.content.ComponentName
import android.os.RemoteException
import app.support2.ConnectionHelper
import clients.IntroBinding
import connection.ClientServiceConnection
import ipc.RemoteServiceProxy
import sessions.ComponentFields
import java.util.concurrent.locks.ReentrantLock

class LoginServiceConnection : ClientServiceConnection() {
    override fun onClientServiceConnected(name: ComponentName, service: IntroBinding?) {
        try{
            (service?.remoteService as RemoteServiceProxy).prepare()
        }catch (e: RemoteException){ }
        client = service
        ConnectionHelper.afterConnect()
    }
    override fun onServiceDisconnected(componentName: ComponentName) {}

    companion object{
        val connectionLock = ReentrantLock()
        var client: IntroBinding? = null
        var session: ComponentFields? = null
    }
}
