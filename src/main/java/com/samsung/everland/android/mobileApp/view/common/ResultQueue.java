/*
 * Keeps one process-wide, insertion-ordered list of key/value entries behind static methods, so
 * one screen can post a result code (the int constants at the end) and another can later check for
 * it or take it out. Every static call forwards to the single instance in self, and init swaps in
 * a fresh instance, which drops all pending entries. Entries leave either from the front in FIFO
 * order or by key, where the first match wins. Removal treats key -1 as "everything".
 */
package com.samsung.everland.android.mobileApp.view.common;

import java.util.ArrayList;

public class ResultQueue {

    //동적 객체

    private ArrayList<QueueData> queue;

    //정적 객체
    private static ResultQueue self = new ResultQueue();

    //여러가지 타입의 객체를 저장하기 위한 실행 싀점 관리용 큐 클래스.
    public class QueueData
    {
        //키값.
        public int key;
        //일단은 Object형이니 어떤 객체건 상관없음.
        public Object value;

        public QueueData()
        {
            key = -1;
            value = null;
        }

        public QueueData(int key, Object value)
        {
            this.key = key;
            this.value = value;
        }
    }

    private ResultQueue()
    {
        queue = new ArrayList<>();
        removeQueue(-1);
    }

    //값이 있니?
    private boolean getExistQueueData(int key)
    {
        for(QueueData data : queue)
        {
            if(data.key==key)
            {
                return true;
            }
        }
        return false;
    }

    //초기화.
    public static void init(){

        if(self != null){
            self = null;
        }
        self = new ResultQueue();
    }

    //값이 있니?
    public static boolean isExistQueueData(int key){

        if(self != null){
            return self.getExistQueueData(key);
        }
        return false;
    }

    //값을 꺼냄. Pop
    public static QueueData pop(){

        if(self != null){
            return self.popQueue();
        }
        return null;
    }

    //값을 꺼냄. Pop하나만.
    public static QueueData pop(int key){

        if(self != null){
            return self.popQueue(key,false);
        }
        return null;
    }

    /**
     * Takes the oldest entry still present and returns a new QueueData copying its key and value;
     * returns null when the list is empty.
     */
    private QueueData popQueue(){

        if(queue.size()>0)
        {
            QueueData pullData = new QueueData();
            pullData.key = queue.get(0).key;
            pullData.value = queue.get(0).value;
            queue.remove(0);
            return pullData;
        }
        return null;
    }

    /**
     * Removes only the first entry whose key matches and returns that stored object itself, or
     * null when none matches. With isRemoveSameKey every later duplicate is dropped too, so for
     * keys [3,3,5] and key 3 it returns the first 3 and leaves [5].
     */
    private QueueData popQueue(int key, boolean isRemoveSameKey){

        QueueData returnData = null;

        for(int i=0;i<queue.size();i++)
        {
            if(queue.get(i).key == key)
            {
                returnData=queue.get(i);
                queue.remove(i);
                break;
            }

        }
        if(isRemoveSameKey){
            removeQueue(key);
        }

        return returnData;
    }

    //값을 꺼냄. Pop.같은키값은 모두 삭제하도록.
    public static QueueData popSameKeyRemoveAll(int key){

        if(self != null){
            return self.popQueue(key,true);
        }
        return null;
    }

    //값을 넣는다. Push
    public static void push(int key){

        push(key,null);
    }
    public static void push(int key, Object value){

        if(self != null){
            self.pushQueue(key,value);
        }
    }

    private void pushQueue(int key, Object value){

        QueueData pushData = new QueueData(key, value);
        queue.add(pushData);
    }

    //만약 해당 key가 없는 경우에만 Push.
    public static void pushQueueIfNotExist(int key){

        pushQueueIfNotExist(key,null);
    }
    public static void pushQueueIfNotExist(int key, Object value){

        if(self != null){
            if(!isExistQueueData(key)) {
                push(key, value);
            }
        }
    }

    //값을 삭제한다.
    public static void remove(int key){

        if(self != null){
            self.removeQueue(key);
        }
    }
    public static void removeAll(){

        remove(-1);
    }
    private void removeQueue(int key){

        // -1 is the clear-all sentinel used by removeAll and the constructor, so entries pushed
        // with key -1 cannot be removed on their own.
        if(key == -1)
        {
            queue.clear();
        }
        else {
            for (int i = 0; i < queue.size(); i++) {
                if (queue.get(i).key == key) {
                    queue.remove(i);
                    // Stepping back re-checks the element that shifted into slot i. For keys
                    // [3,5,3] and key 3, the loop removes index 0, re-reads 5 at index 0, then
                    // removes the 3 now at index 1, leaving [5].
                    i--;
                }
            }
        }
    }


    //결과 로케이션 추가될 시 이곳에 반드시 유니크값으로 새로이 정의하세요.
    public static final int TICKET_ADDED = 1;
    public static final int ANNUAL_TICKET_ADDED = 2;

    public static final int LOGOUT = 3;
    public static final int DUPLICATE_LOGIN = 4;

    //온보딩 공지 해제
    public static final int NOTI_ONBOARD = 5;
    public static final int NOTI_COUPON = 6;
    public static final int NOTI_BULLETIN = 7;
    public static final int NOTI_ANNUAL = 8;
    public static final int NOTI_ETC = 9;
    public static final int NOTI_RSV_CANCEL = 10;
    public static final int EXPIRE_ACNT_TKN = 11;
}
