/*
 * Achievement calls on a GoogleApiClient: unlock hands client.execute a b task, whose run asks
 * GamesClientImpl to unlock the id with a null callback, and getAchievementsIntent takes the
 * intent from Games.getClientImpl.
 */
package com.google.android.gms.games.internal.a;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class a_2
    implements com.google.android.gms.games.achievement.Achievements
{

    @Override
    public void unlock(GoogleApiClient client, String achievementId)
    {
        client.execute(new b(this, achievementId, client, achievementId));
    }

    @Override
    public Intent getAchievementsIntent(GoogleApiClient client)
    {
        return com.google.android.gms.games.Games.getClientImpl(client).getAchievementsIntent();
    }
}
