package com.example.guominyizhuapp.fragment.mine.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 身份证正反面识别的返回
 */
public class VerifyOcridcardBean extends CommenBean {
}
