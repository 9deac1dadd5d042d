// Stand-in for the Alipay demo's PayResult: parses "resultStatus={..};result={..};memo={..}".
package util.alipay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        // The memo part is matched but not kept, unlike the demo class, which has getMemo.
        Matcher m = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;|$)").matcher(rawResult);
        while (m.find()) {
            if (m.group(1).equals("resultStatus")) {
                resultStatus = m.group(2);
            } else if (m.group(1).equals("result")) {
                result = m.group(2);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
