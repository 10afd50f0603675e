/*
 * Shared constants for carrier handling: numeric carrier codes and types (0 for unknown, 1 to 3
 * for the three carriers), short carrier names, Chinese display strings for each carrier's service
 * and agreement, agreement links, string keys, a retry limit and several numeric ids. Nothing here
 * is computed; CarrierUtils reads the type numbers and short names to classify the current carrier
 * and turn a type into a name.
 */
package auth.config;

public class CarrierConfig {

    // 运营商code
    public static final int cmccCode = 1;

    public static final int cuccCode = 2;

    public static final int ctccCode = 3;

    public static final int unknownCode = 0;

    // 运营商名称
    public static final String cmccName = "CMCC";

    public static final String cuccName = "CUCC";

    public static final String ctccName = "CTCC";

    public static final String unknownName = "UNKNOWN";
    /**
     * No type constant matches this name; CarrierUtils.getCarrierNameFromType returns it only for
     * the literal type 4.
     */
    public static final String cuxwName = "CUXW";

    // 运营商服务名称
    public static final String cmccProviderName = "中国移动提供认证服务";

    public static final String cmccAgreementName = "中国移动认证服务条款";

    public static final String unicomProviderName = "中国联通提供认证服务";

    public static final String unicomAuthServiceName = "中国联通认证服务协议";

    public static final String telecomProviderName = "中国电信提供认证服务";

    public static final String telecomAgreementName = "中国电信服务与隐私协议";

    // 运营商服务条款url
    public static final String cmccContractUrl = "https://wap.cmpassport.com/resources/html/contract.html";

    public static final String telecomAgreementUrl = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";

    public static final String preVerifyKey = "preVerify";

    public static final String verifyKey = "verify";

    public static final String initKey = "init";

    public static final String upcKey = "upc";

    public static final String uscKey = "usc";

    public static final String noUpcKey = "no_upc";

    // 标记授权页面是否已经打开
    public static final String authPageOpenedKey = "authPageOpend";

    public static final String cacheKey = "cache";

    //oauth协议地址
    public static final String oauthProtocolUrl = "https://ms.vendor.example/html/oauth/protocol2.html";

    //额外的条款内容链接 extra_agreement_url
    public static final String extraAgreementUrlKey = "extra_agreement_url";

    /**
     * Type numbers repeat the code values above; getCarrierType returns one of these, and
     * getCarrierName and getCarrierNameFromType map them to the short names.
     */
    public static final int unknownType = 0;

    //移动
    public static final int cmccType = 1;

    //联通
    public static final int cuccType = 2;

    //电信
    public static final int ctccType = 3;

    public static final int maxRetryCount = 10;


    public static final String uiVersionKey = "ui344";


    public static final int loginResIdA = 6119998;

    public static final int loginResIdB = 6119999;

    public static final int loginResIdC = 4119310;

    public static final int loginResIdD = 5119310;


    public static final int loginResIdE = 4119311;

}
