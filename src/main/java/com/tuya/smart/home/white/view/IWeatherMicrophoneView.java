package com.tuya.smart.home.white.view;

import com.tuyasmart.stencil.bean.home.HomeTipBean;
import com.tuyasmart.stencil.bean.home.WeatherBean;

/** The header's weather: a(WeatherBean) shows it, a(HomeTipBean) shows a tip that came with it. */
public interface IWeatherMicrophoneView {
    void a(HomeTipBean tip);

    void a(WeatherBean weather);
}
