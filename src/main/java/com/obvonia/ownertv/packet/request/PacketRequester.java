/*
 * Sends packet requests through domain use cases. The constructor builds one PacketRepository2
 * from the app component's API. queryPacket and sendPacket each create their use case on first
 * call and reuse it afterwards. Every call executes with a fresh ErrorSubscriber, so no result is
 * returned to the caller.
 */
package com.obvonia.ownertv.packet.request;

import android.content.Context;

import com.obvonia.domain.api.location.PacketRequestApi;
import com.obvonia.domain.usecase.profile.GetOilPacketRecordsUseCase;
import com.obvonia.domain.usecase.profile.SendRedPacketsUseCase;
import com.obvonia.lib_data.repository.PacketRepository2;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.errors.ErrorSubscriber;

public class PacketRequester {
    private static final String TAG = PacketRequester.class.getSimpleName();

    private AppComponent appComponent;
    private PacketRequestApi repository;
    private GetOilPacketRecordsUseCase queryUseCase;
    private SendRedPacketsUseCase sendUseCase;

    public PacketRequester(Context context) {
        // The context's application must be OwnerTVApp; any other application class fails this
        // cast.
        appComponent = ((OwnerTVApp) context.getApplicationContext()).getAppComponent();
        repository = new PacketRepository2(appComponent.getApi());

    }

    public void queryPacket(String accountId) {
        // Created lazily, and shares the repository with the send use case.
        if (queryUseCase == null) {
            queryUseCase = new GetOilPacketRecordsUseCase(repository, appComponent.getDomainService(), appComponent.getDomainRepository());
        }
        // Uses the get-oil-packet-records use case and its params for the query, and adds only the shared
        // error subscriber.
        queryUseCase.execute(new ErrorSubscriber<Void>(), GetOilPacketRecordsUseCase.GetOilPacketRecordsParams.of(accountId));
    }

    /**
     * Sends count, amount, packetType, passportId and code unchanged through the send-red-packets
     * use case params.
     */
    public void sendPacket(String tagName, int count, double amount, int packetType, String passportId,
                           String code) {
        // Built lazily once and reused for every later send.
        if (sendUseCase == null) {
            sendUseCase = new SendRedPacketsUseCase(repository, appComponent.getDomainService(), appComponent.getDomainRepository());
        }
        // tagName also goes into the params, as the first value.
        sendUseCase.execute(new ErrorSubscriber<Void>(), SendRedPacketsUseCase.SendRedPacketsParams.of(tagName,count,amount,packetType,passportId,code));
    }
}
