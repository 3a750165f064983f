/*
 * Holds the chat service endpoint URLs, each built by appending a path to a domain chosen from the
 * deploy phase. Static initialisers run in declaration order, so DEPLOY_PHASE is already set when
 * initDomain runs for DOMAIN, and DOMAIN is already set when each endpoint constant is
 * concatenated below it. Moving DOMAIN above DEPLOY_PHASE would make the switch see a null phase.
 */
package com.zenlenex.libdchat.common;

public class LiveChatPhaseConfig {
    public static final String ProhibitKeywordList = "http://cdn.example/player/chat/prohibit_words.json";
    private static final DeployPhase DEPLOY_PHASE =  DeployPhase.current();

    static String initDomain() {
        String domain = "";
        switch (DEPLOY_PHASE) {
            case Real:
                domain = "https://play.example";
                break;
            case Sandbox:
                domain = "http://sandbox.play.example";
                break;
            case Dev:
                domain = "http://maingate.public.devel.example";
                break;
            case Alpha:
                domain = "http://alpha.play.example";
                break;
            default:
                throw new IllegalStateException("api Deploy phase init first!!!");
        }

        return domain;
    }

    /**
     * With DeployPhase.current() returning Real, this takes the https domain from the Real branch,
     * and ChatRoomCreate becomes that domain followed by /chat/service/api/create.
     */
    public static final String DOMAIN = initDomain();

    public static final String ChatRoomCreate = DOMAIN + "/chat/service/api/create";
    public static final String ChatRoomInfo = DOMAIN + "/chat/service/api/room";
    public static final String ChatGuestRoomInfo = DOMAIN + "/chat/service/api/guestroom";
    public static final String InputChat = DOMAIN + "/chat/service/api/msg";
    public static final String InputChatAdmin = DOMAIN + "/chat/service/api/amsg";
    public static final String ReportChat = DOMAIN + "/chat/service/api/report";
    
}
