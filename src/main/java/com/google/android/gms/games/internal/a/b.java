package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.n;
import com.google.android.gms.games.internal.d;

/**
 * Call object holding one achievement id, which it hands on when it runs.
 */
class b extends c
{
    final String b;
    final a_2 c;

    b(a_2 owner, String id, n client, String achievementId)
    {
        super(id, client);
        c = owner;
        b = achievementId;
    }

    public void a(d games)
        throws RemoteException
    {
        // The first argument is always null here; only the stored achievement id varies.
        games.a(null, b);
    }

    @Override
    public void a(h client)
        throws RemoteException
    {
        // Bridges the generic overload to the typed one; the cast throws ClassCastException if the
        // client is not a d.
        a((d)client);
    }
}
