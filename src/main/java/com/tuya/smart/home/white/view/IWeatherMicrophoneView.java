package com.tuya.smart.home.white.view;

import com.tuyasmart.stencil.bean.home.HomeTipBean;
import com.tuyasmart.stencil.bean.home.WeatherBean;

/** The header's weather, and a tip that came with it. */
public interface IWeatherMicrophoneView {
    void showTip(HomeTipBean tip);

    void showWeather(WeatherBean weather);
}
