// Stands in for com.vimedia.social.SocialManager of the vimedia social SDK, which no registry serves.
// No social agent is present, so none is supported and a share does nothing.
package com.vimedia.social;

import java.util.Map;

public class SocialManager {
    private static final SocialManager INSTANCE = new SocialManager();

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    public boolean isSupportSocialAgent(int agentType) {
        return false;
    }

    public void share(Map<String, String> params) {
    }
}
