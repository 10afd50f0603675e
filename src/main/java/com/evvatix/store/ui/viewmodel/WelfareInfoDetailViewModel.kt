/*
 * Loads welfare detail by posting the screen's arguments to the user API. On refresh it copies the
 * returned payload into info, and a null response or payload leaves info as it was.
 */
package com.evvatix.store.ui.viewmodel

import com.evvatix.store.bean.WelfareInfoDetail
import com.evvatix.store.network.Http
import com.evvatix.store.network.support.PostBody

import io.reactivex.Observable

class WelfareInfoDetailViewModel : StoreViewModel<WelfareInfoDetail>() {

    var info: State<WelfareInfoDetail> = State(WelfareInfoDetail())

    override fun getApi(page: Int, limit: Int): Observable<Http<WelfareInfoDetail>> {
        return getUserApi().getWelfareInfo(PostBody.of().add(arguments))
    }

    override fun onRefreshSuccess(data: Http<WelfareInfoDetail>?) {
        super.onRefreshSuccess(data)
        info.let {
            data?.data?.let {
                info.set(data.data!!)
            }
        }
    }

}
