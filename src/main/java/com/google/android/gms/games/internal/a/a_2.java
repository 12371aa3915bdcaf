package com.google.android.gms.games.internal.a;

import android.content.Intent;

import com.google.android.gms.common.api.n;

public final class a_2
    implements com.google.android.gms.games.achievement.b
{

    @Override
    public void a(n client, String achievementId)
    {
        // The achievement id is passed twice, once to the superclass as the call id and once as
        // the stored achievement id.
        client.b(new b(this, achievementId, client, achievementId));
    }

    @Override
    public Intent a(n client)
    {
        return com.google.android.gms.games.c.a(client).s();
    }
}
