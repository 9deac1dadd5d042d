// Stand-in for the Alipay helper: only its callback interface is used.
package pay;

public class MALiPay {

    public interface PayCallback {
        void onPaySuccess();

        void onPayWaiting();

        void onPayFail(String s);
    }
}
