// Stand-in for Tencent's IM service behind the IM SDK (com.tencent.imsdk): the in-process state the
// TIM/V2TIM stand-ins and the TUIKit stand-in share; written from this app's calls, not the SDK's code.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Static state for one process: users who logged in and their profiles, each user's C2C messages
 * (a message is kept once in the sender's box, read, and once in the receiver's box, unread),
 * blacklists, pinned conversations and group members. Only one user is logged in at a time.
 * A message for a user who is not logged in waits in that user's box and reaches the registered
 * message listeners when that user logs in.
 */
public final class LocalImServer {
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_IN_PEER_BLACKLIST = 20007;
    public static final int ERR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_GROUP_ID_IN_USE = 10021;

    public static final String NICK = "Tag_Profile_IM_Nick";
    public static final String FACE_URL = "Tag_Profile_IM_Image";

    /**
     * A failed call: code and description as the callbacks report them.
     */
    public static final class ImError extends Exception {
        public final int code;

        ImError(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    /**
     * One copy of a C2C message in one user's box. Exactly one of text and custom data is set.
     */
    public static final class Message {
        public final String id;
        public final String sender;
        public final String receiver;
        public final String text;
        private final byte[] custom;
        public final long time;
        private boolean read;
        private boolean delivered;

        Message(String id, String sender, String receiver, String text, byte[] custom, long time) {
            this.id = id;
            this.sender = sender;
            this.receiver = receiver;
            this.text = text;
            this.custom = custom;
            this.time = time;
        }

        public boolean isCustom() {
            return custom != null;
        }

        public byte[] getCustomData() {
            return custom;
        }

        public boolean isRead() {
            return read;
        }

        String peerOf(String owner) {
            return owner.equals(sender) ? receiver : sender;
        }
    }

    private static final Map<String, Map<String, Object>> profiles = new HashMap<>();
    private static final Map<String, List<Message>> boxes = new HashMap<>();
    private static final Map<String, Set<String>> blacklists = new HashMap<>();
    private static final Map<String, Set<String>> pinned = new HashMap<>();
    private static final Map<String, Set<String>> groups = new HashMap<>();
    private static final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private static final List<V2TIMSimpleMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private static String loginUser;
    private static long nextId;

    private LocalImServer() {
    }

    // ---- login ----

    /**
     * Any non-empty sig is accepted. Logging in as another user replaces the current one.
     */
    public static synchronized void login(String userId, String userSig) throws ImError {
        if (isEmpty(userId) || isEmpty(userSig)) {
            throw new ImError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
        }
        loginUser = userId;
        if (!profiles.containsKey(userId)) {
            profiles.put(userId, new HashMap<String, Object>());
        }
        changed();
        deliverPending();
    }

    public static synchronized void logout() {
        loginUser = null;
        changed();
    }

    public static synchronized String loginUser() {
        return loginUser;
    }

    private static String requireLogin() throws ImError {
        if (loginUser == null) {
            throw new ImError(ERR_NOT_LOGGED_IN, "not logged in");
        }
        return loginUser;
    }

    // ---- profiles ----

    public static synchronized void modifySelfProfile(Map<String, Object> values) throws ImError {
        profiles.get(requireLogin()).putAll(values);
        changed();
    }

    /**
     * The profile fields of a user who has logged in, or null for anyone else.
     */
    public static synchronized Map<String, Object> profile(String userId) {
        Map<String, Object> profile = profiles.get(userId);
        return profile == null ? null : new HashMap<>(profile);
    }

    public static synchronized String nickName(String userId) {
        Map<String, Object> profile = profiles.get(userId);
        Object nick = profile == null ? null : profile.get(NICK);
        return nick == null ? "" : nick.toString();
    }

    public static synchronized String faceUrl(String userId) {
        Map<String, Object> profile = profiles.get(userId);
        Object url = profile == null ? null : profile.get(FACE_URL);
        return url == null ? "" : url.toString();
    }

    // ---- messages ----

    /**
     * Sends from the logged-in user. Refused when the receiver has the sender on their blacklist.
     */
    public static synchronized Message send(String receiver, String text, byte[] custom) throws ImError {
        String sender = requireLogin();
        if (isEmpty(receiver) || (text == null && custom == null)) {
            throw new ImError(ERR_INVALID_PARAMETERS, "receiver or content is empty");
        }
        if (set(blacklists, receiver).contains(sender)) {
            throw new ImError(ERR_IN_PEER_BLACKLIST, "in the peer's blacklist");
        }
        String id = "msg_" + (++nextId);
        long time = System.currentTimeMillis();
        Message own = new Message(id, sender, receiver, text, custom, time);
        own.read = true;
        own.delivered = true;
        box(sender).add(own);
        if (!receiver.equals(sender)) {
            box(receiver).add(new Message(id, sender, receiver, text, custom, time));
        }
        deliverPending();
        changed();
        return own;
    }

    /**
     * The logged-in user's messages with a peer, oldest first; empty when nobody is logged in.
     */
    public static synchronized List<Message> messages(String peer) {
        List<Message> result = new ArrayList<>();
        if (loginUser != null) {
            for (Message m : box(loginUser)) {
                if (m.peerOf(loginUser).equals(peer)) {
                    result.add(m);
                }
            }
        }
        return result;
    }

    public static synchronized Message lastMessage(String peer) {
        List<Message> list = messages(peer);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static synchronized int unread(String peer) {
        int count = 0;
        for (Message m : messages(peer)) {
            if (!m.read) {
                count++;
            }
        }
        return count;
    }

    public static synchronized void markRead(String peer) {
        boolean any = false;
        for (Message m : messages(peer)) {
            if (!m.read) {
                m.read = true;
                any = true;
            }
        }
        if (any) {
            changed();
        }
    }

    public static synchronized void deleteMessage(String messageId) {
        if (loginUser != null) {
            Iterator<Message> it = box(loginUser).iterator();
            while (it.hasNext()) {
                if (it.next().id.equals(messageId)) {
                    it.remove();
                }
            }
            changed();
        }
    }

    /**
     * Removes the conversation (its messages and pin) from the logged-in user's side only.
     */
    public static synchronized void deleteConversation(String peer) {
        if (loginUser != null) {
            box(loginUser).removeAll(messages(peer));
            set(pinned, loginUser).remove(peer);
            changed();
        }
    }

    /**
     * Peers the logged-in user has messages with: pinned first, then the latest message first.
     */
    public static synchronized List<String> peers() {
        List<String> result = new ArrayList<>();
        if (loginUser == null) {
            return result;
        }
        List<Message> box = box(loginUser);
        Set<String> latestFirst = new LinkedHashSet<>();
        for (int i = box.size() - 1; i >= 0; i--) {
            latestFirst.add(box.get(i).peerOf(loginUser));
        }
        Set<String> pins = set(pinned, loginUser);
        for (String peer : latestFirst) {
            if (pins.contains(peer)) {
                result.add(peer);
            }
        }
        for (String peer : latestFirst) {
            if (!pins.contains(peer)) {
                result.add(peer);
            }
        }
        return result;
    }

    public static synchronized boolean isPinned(String peer) {
        return loginUser != null && set(pinned, loginUser).contains(peer);
    }

    public static synchronized void setPinned(String peer, boolean top) {
        if (loginUser != null) {
            if (top) {
                set(pinned, loginUser).add(peer);
            } else {
                set(pinned, loginUser).remove(peer);
            }
            changed();
        }
    }

    // ---- blacklist ----

    public static synchronized void addBlackList(List<String> users) throws ImError {
        set(blacklists, requireLogin()).addAll(users);
    }

    public static synchronized void deleteBlackList(List<String> users) throws ImError {
        set(blacklists, requireLogin()).removeAll(users);
    }

    public static synchronized List<String> blackList() throws ImError {
        return new ArrayList<>(set(blacklists, requireLogin()));
    }

    // ---- groups (live rooms) ----

    /**
     * The creator is the first member.
     */
    public static synchronized void createGroup(String groupId) throws ImError {
        String user = requireLogin();
        if (isEmpty(groupId)) {
            throw new ImError(ERR_INVALID_PARAMETERS, "groupID is empty");
        }
        if (groups.containsKey(groupId)) {
            throw new ImError(ERR_GROUP_ID_IN_USE, "group id is used");
        }
        set(groups, groupId).add(user);
    }

    public static synchronized void joinGroup(String groupId) throws ImError {
        String user = requireLogin();
        if (!groups.containsKey(groupId)) {
            throw new ImError(ERR_GROUP_NOT_FOUND, "group not found");
        }
        groups.get(groupId).add(user);
    }

    public static synchronized void quitGroup(String groupId) throws ImError {
        String user = requireLogin();
        if (!groups.containsKey(groupId)) {
            throw new ImError(ERR_GROUP_NOT_FOUND, "group not found");
        }
        groups.get(groupId).remove(user);
    }

    public static synchronized void dismissGroup(String groupId) throws ImError {
        requireLogin();
        if (groups.remove(groupId) == null) {
            throw new ImError(ERR_GROUP_NOT_FOUND, "group not found");
        }
    }

    /**
     * -1 when no such group exists.
     */
    public static synchronized int memberCount(String groupId) {
        Set<String> members = groups.get(groupId);
        return members == null ? -1 : members.size();
    }

    // ---- listeners ----

    /**
     * Told (on the main thread) about any change to logins or messages; the kit's views reload on it.
     */
    public static void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public static void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    public static synchronized void addMessageListener(V2TIMSimpleMsgListener listener) {
        msgListeners.add(listener);
        deliverPending();
    }

    public static void removeMessageListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    /**
     * Hands the logged-in user's not yet delivered messages to the message listeners, oldest first.
     * Nothing is marked delivered while no listener is registered.
     */
    public static synchronized void deliverPending() {
        if (loginUser == null || msgListeners.isEmpty()) {
            return;
        }
        final List<Message> pending = new ArrayList<>();
        for (Message m : box(loginUser)) {
            if (!m.delivered) {
                m.delivered = true;
                pending.add(m);
            }
        }
        if (pending.isEmpty()) {
            return;
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                for (Message m : pending) {
                    V2TIMUserInfo sender = new V2TIMUserInfo(m.sender, nickName(m.sender), faceUrl(m.sender));
                    for (V2TIMSimpleMsgListener listener : msgListeners) {
                        if (m.isCustom()) {
                            listener.onRecvC2CCustomMessage(m.id, sender, m.custom);
                        } else {
                            listener.onRecvC2CTextMessage(m.id, sender, m.text);
                        }
                    }
                }
            }
        });
    }

    /**
     * Forgets everything (for tests that start from a clean service).
     */
    public static synchronized void reset() {
        profiles.clear();
        boxes.clear();
        blacklists.clear();
        pinned.clear();
        groups.clear();
        changeListeners.clear();
        msgListeners.clear();
        loginUser = null;
    }

    private static void changed() {
        onMain(new Runnable() {
            @Override
            public void run() {
                for (Runnable listener : changeListeners) {
                    listener.run();
                }
            }
        });
    }

    private static void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    private static List<Message> box(String owner) {
        List<Message> box = boxes.get(owner);
        if (box == null) {
            box = new ArrayList<>();
            boxes.put(owner, box);
        }
        return box;
    }

    private static Set<String> set(Map<String, Set<String>> map, String key) {
        Set<String> set = map.get(key);
        if (set == null) {
            set = new HashSet<>();
            map.put(key, set);
        }
        return set;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
