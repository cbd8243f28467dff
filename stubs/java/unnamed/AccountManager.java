// Stands in for the content SDK's partner account (partner, secret and extra params as stored).
package unnamed;

import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.HashMap;
import java.util.Map;

public class AccountManager {
    public static class Account {
        private final String partner, secret;
        private final Map<String, Object> extraParams = new HashMap<>();

        Account(String partner, String secret) {
            this.partner = partner;
            this.secret = secret;
        }

        public String getPartner() {
            return partner;
        }

        public String getSecret() {
            return secret;
        }

        public Map<String, Object> getExtraParams() {
            return extraParams;
        }
    }

    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public Account getAccount() {
        String partner = ConfigStore.getString(InnerManager.getContext(), "partner");
        return partner == null ? null : new Account(partner, ConfigStore.getString(InnerManager.getContext(), "secure_key"));
    }
}
