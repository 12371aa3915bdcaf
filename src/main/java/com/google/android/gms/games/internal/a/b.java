package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

/**
 * Call object holding one achievement id, which it hands on when it runs.
 */
class b extends UpdateImpl
{
    final String b;
    final a_2 c;

    b(a_2 owner, String id, GoogleApiClient client, String achievementId)
    {
        super(id, client);
        c = owner;
        b = achievementId;
    }

    public void run(GamesClientImpl games)
        throws RemoteException
    {
        // The first argument is always null here; only the stored achievement id varies.
        games.unlockAchievement(null, b);
    }

    @Override
    public void run(Api.Client client)
        throws RemoteException
    {
        // Bridges the generic overload to the typed one; the cast throws ClassCastException if the
        // client is not a GamesClientImpl.
        run((GamesClientImpl)client);
    }
}
