package com.valbevo.lib.service;

import cn.jpush.android.service.JCommonService;

/***
 * 极光PushService
 */
public class CyzyPushService extends JCommonService {
}
