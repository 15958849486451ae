package com.zenvitec.buzzad.benefit.core.video

class VideoEventDispatcher
