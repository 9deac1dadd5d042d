// Stand-in for the WeChat pay helper: no WeChat app can take the request here, so sending it fails.
package pay;

import android.content.Context;

public class MWeChatPay {

    public MWeChatPay(Context context, String appId) {
    }

    public boolean pay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp,
                       String packageValue, String sign) {
        return false;
    }
}
