/*
 * Plugs into OkHttp as an Authenticator by forwarding each authenticate call, with its route and
 * response unchanged, to the static MoneyApiService.authenticate, and adds no logic of its own.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class MoneyServerAuthenticator implements Authenticator {
    public MoneyServerAuthenticator() {
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        // OkHttp treats the returned Request as the retry to send and a null return as giving up,
        // so the outcome rests on MoneyApiService.authenticate.
        return MoneyApiService.authenticate(route, response);
    }

    // The argument is not used.
    public MoneyServerAuthenticator(int variant) {
    }
}
