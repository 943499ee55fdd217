package raldadex.wordgamespro; public class speedtrivia { }
